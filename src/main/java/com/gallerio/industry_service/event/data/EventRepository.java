/*
 * Keeps the event categories in memory, starting as an empty array so that a read before any set
 * returns an empty array rather than null.
 */
package com.gallerio.industry_service.event.data;

public class EventRepository {
    EventTypeEntity[] typeEntities = new EventTypeEntity[0];

    public EventTypeEntity[] getTypeEntities() {
        return typeEntities;
    }

    public void setTypeEntities(EventTypeEntity[] typeEntities) {
        this.typeEntities = typeEntities;
    }
}
