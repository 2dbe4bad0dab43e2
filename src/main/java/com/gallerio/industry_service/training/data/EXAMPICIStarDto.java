/*
 * Adds EXAMPICIID and ISSTAR to an exam plan; both plan list endpoints return this type.
 */
package com.gallerio.industry_service.training.data;

public class EXAMPICIStarDto extends EXAMPICIEntity {
   public String EXAMPICIID;
   public int ISSTAR;
}
