/*
 * Holds the full detail of one piece of equipment as parsed from JSON. It covers identity and
 * description, three image references, maintenance and usage flags, last-seen information, size,
 * weight, capacity, a unit, a warranty date, a count named wocount and a list of instruction
 * items. Gson fills the fields directly by name, and the accessors only read or replace a field.
 * The class enforces no agreement between values. Each instruction arrives as an InstructionData
 * entry describing one titled piece of media.
 */
package com.zenlalix.jmmessage.MyEquipment.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class EquipmentRecord implements Serializable {
    /**
     * Under Gson's default naming the JSON key must match this spelling exactly, so changing the
     * field name would stop it from being filled.
     */
    @Expose
    private String descriptoin;
    @Expose
    private String equipmenttype;
    @Expose
    private int id;
    /**
     * Three fixed slots rather than a list. Each is null when its key is absent, so callers must
     * check each one before use.
     */
    @Expose
    private String image1;
    @Expose
    private String image2;
    @Expose
    private String image3;
    /**
     * These flags are text, not booleans. No conversion happens here, so any test on them is a
     * string comparison made by the caller, who must also allow for null.
     */
    @Expose
    private String isexistingmaintenance;
    @Expose
    private String isundermaintenance;
    /**
     * The last-seen values are kept as raw text with no date or location parsing. A caller that
     * formats or compares them must do its own conversion.
     */
    @Expose
    private String lastseenat;
    @Expose
    private String lastseenon;
    @Expose
    private String lastseenwith;
    @Expose
    private String name;
    @Expose
    private String productcode;
    @Expose
    private String size;
    @Expose
    private String trackmaintenance;
    @Expose
    private String trackusage;
    @Expose
    private String type;
    /**
     * Null when the reply has no instructions key, so callers iterating it must check first. An
     * empty JSON array gives an empty list instead.
     */
    @Expose
    private List<InstructionData> instructions;

    public List<InstructionData> getInstructions() {
        return instructions;
    }

    public void setInstructions(List<InstructionData> instructions) {
        this.instructions = instructions;
    }

    public String getUsagecapacity() {
        return usagecapacity;
    }

    public String getWeight() {
        return weight;
    }

    public void setUsagecapacity(String usagecapacity) {
        this.usagecapacity = usagecapacity;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Declared after the methods that use them, which Java allows. Declaration order has no effect
     * on how Gson binds the keys.
     */
    @Expose
    private String usagecapacity;
    @Expose
    private String weight;

    public String getDescriptoin() {
        return descriptoin;
    }

    public String getEquipmenttype() {
        return equipmenttype;
    }

    public int getId() {
        return id;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }

    public String getIsexistingmaintenance() {
        return isexistingmaintenance;
    }

    public String getIsundermaintenance() {
        return isundermaintenance;
    }

    public String getLastseenat() {
        return lastseenat;
    }

    public String getLastseenon() {
        return lastseenon;
    }

    public String getLastseenwith() {
        return lastseenwith;
    }

    public String getName() {
        return name;
    }

    public String getProductcode() {
        return productcode;
    }

    public String getSize() {
        return size;
    }

    public String getTrackmaintenance() {
        return trackmaintenance;
    }

    public String getTrackusage() {
        return trackusage;
    }

    public String getType() {
        return type;
    }

    public String getUom() {
        return uom;
    }

    public String getWarrantyexpirationdate() {
        return warrantyexpirationdate;
    }

    public int getWocount() {
        return wocount;
    }

    public void setDescriptoin(String descriptoin) {
        this.descriptoin = descriptoin;
    }

    public void setEquipmenttype(String equipmenttype) {
        this.equipmenttype = equipmenttype;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public void setIsexistingmaintenance(String isexistingmaintenance) {
        this.isexistingmaintenance = isexistingmaintenance;
    }

    public void setIsundermaintenance(String isundermaintenance) {
        this.isundermaintenance = isundermaintenance;
    }

    public void setLastseenat(String lastseenat) {
        this.lastseenat = lastseenat;
    }

    public void setLastseenon(String lastseenon) {
        this.lastseenon = lastseenon;
    }

    public void setLastseenwith(String lastseenwith) {
        this.lastseenwith = lastseenwith;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTrackmaintenance(String trackmaintenance) {
        this.trackmaintenance = trackmaintenance;
    }

    public void setTrackusage(String trackusage) {
        this.trackusage = trackusage;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public void setWarrantyexpirationdate(String warrantyexpirationdate) {
        this.warrantyexpirationdate = warrantyexpirationdate;
    }

    public void setWocount(int wocount) {
        this.wocount = wocount;
    }

    @Expose
    private String uom;
    /**
     * Kept as text like the other dates, so any expiry comparison needs parsing by the caller.
     */
    @Expose
    private String warrantyexpirationdate;
    /**
     * A primitive int, so an absent key leaves it at 0 rather than null.
     */
    @Expose
    private int wocount;


}
