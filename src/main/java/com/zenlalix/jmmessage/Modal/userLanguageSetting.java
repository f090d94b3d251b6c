package com.zenlalix.jmmessage.Modal;

/**
 * UserLanguage is an upper-case code such as "EN". The flags are strings, not booleans.
 */
public class userLanguageSetting {

    /**
     * IsTransalation : false
     * UserLanguage : EN
     * EL_Language_Preference : False
     * DE_Language_Preference : False
     * PT_Language_Preference : False
     * AR_Language_Preference : True
     * HI_Language_Preference : False
     * SQ_Language_Preference : False
     * FR_Language_Preference : False
     * ES_Language_Preference : False
     */

    public String IsTransalation;
    public String UserLanguage;
    /**
     * The language flags arrive as "True" or "False" while IsTransalation was "false".
     * Boolean.parseBoolean ignores case, so it reads both forms.
     */
    public String EL_Language_Preference;
    public String DE_Language_Preference;
    public String PT_Language_Preference;
    public String AR_Language_Preference;
    public String HI_Language_Preference;
    public String SQ_Language_Preference;
    public String FR_Language_Preference;
    public String ES_Language_Preference;
}
