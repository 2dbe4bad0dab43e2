package com.gallerio.scope;

public @interface UserScope {
}
