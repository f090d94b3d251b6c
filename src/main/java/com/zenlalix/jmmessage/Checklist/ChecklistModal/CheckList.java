/*
 * Plain checklist name and ID pair; both fields start null.
 */
package com.zenlalix.jmmessage.Checklist.ChecklistModal;

public class CheckList {
    public String Name;
    public String ID;
}
