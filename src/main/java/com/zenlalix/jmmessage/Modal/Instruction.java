/*
 * Holds one instruction entry: its id, text, creator and creation time.
 */
package com.zenlalix.jmmessage.Modal;

public class Instruction {
    public String id;
    public String instruction;
    public String creator;
    public String createDateTime;
}
