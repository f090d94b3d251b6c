package com.zenlalix.jmmessage.myInspection.fragment

/**
 * Bundle key for the inspection ID. The code that writes the fragment arguments and the code that
 * reads them must use this same string.
 */
private const val ARG_PARAM1 = "inspectionID"
