/*
 * Adds a star flag plus done and error counts to a question record.
 */
package com.gallerio.industry_service.training.data;

public class QUESTIONDICExtDto extends QUESTIONDICEntity {
    public int ISSTAR;
    public int DONECOUNT;
    public int ERRORCOUNT;

}
