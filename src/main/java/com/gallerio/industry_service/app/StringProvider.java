/*
 * Adapts one fixed String to Provider2: provide() returns the value given to the constructor, as
 * the same object, on every call.
 */
package com.gallerio.industry_service.app;

import com.gallerio.Base.Provider2;

public class StringProvider extends Provider2 {
    String value;

    public StringProvider(String value) {
        this.value = value;
    }

    @Override
    public Object provide() {
        return value;
    }
}
