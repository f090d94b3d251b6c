/*
 * Holds one selectable item row. isSelected and isVisible start false and can be changed directly
 * or through their getter and setter pairs.
 */
package com.zenlalix.jmmessage.Modal;

public class Records {
    public String Id;
    public String Name;
    public String Code;
    public String UnitCost;
    public String Supplier_id;
    public String Description;
    public String Qty;

    public boolean isSelected=false;
    public boolean isVisible=false;


    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }



    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Writes straight into Qty, so a value typed for the row replaces any quantity that was set
     * before.
     */
    public void setEditTextValue(String value) {
        // the quantity entered for this row
        this.Qty = value;
    }

    public String getEditTextValue() {
        return this.Qty;
    }

}
