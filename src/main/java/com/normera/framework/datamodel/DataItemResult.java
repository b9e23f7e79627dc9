package com.normera.framework.datamodel;

import java.util.ArrayList;

/**
 * A list of DataItemDetail, one per item of a list reply.
 */
public class DataItemResult extends ArrayList<DataItemDetail> {
}
