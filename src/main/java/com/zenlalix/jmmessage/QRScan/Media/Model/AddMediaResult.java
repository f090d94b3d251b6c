package com.zenlalix.jmmessage.QRScan.Media.Model;

/**
 * Has no fields, so an instance carries no data.
 */
public class AddMediaResult
{
}
