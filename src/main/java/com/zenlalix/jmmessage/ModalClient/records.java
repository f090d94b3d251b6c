/*
 * Pairs a Value string with a Text string and has no behavior.
 */
package com.zenlalix.jmmessage.ModalClient;

public class records
{
    public String Value;
    public String Text;
}
