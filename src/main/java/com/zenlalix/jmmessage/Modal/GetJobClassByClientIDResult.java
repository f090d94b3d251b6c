/*
 * Pairs an eagerly created ResultStatus with the records list, so a new instance has no null
 * field.
 */
package com.zenlalix.jmmessage.Modal;

import com.zenlalix.jmmessage.ModalClient.records;

import java.util.ArrayList;

/**
 * records holds com.zenlalix.jmmessage.ModalClient.records items and starts empty.
 */
public class GetJobClassByClientIDResult {

    public ResultStatus resultStatus = new ResultStatus();
    public ArrayList<com.zenlalix.jmmessage.ModalClient.records> records = new ArrayList<records>();
}
