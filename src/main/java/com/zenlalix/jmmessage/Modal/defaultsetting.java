/*
 * Holds a list of default key/value settings, which starts as an empty list.
 */
package com.zenlalix.jmmessage.Modal;

import java.util.ArrayList;

public class defaultsetting {
        public ArrayList<defaultsettingDetail> defaultsettingDetail = new ArrayList<>();
}
