package com.gallerio.stubs;

import org.junit.rules.ExternalResource;

/**
 * Runs the stub backend around a test class, as its @ClassRule.
 */
public class StubBackendRule extends ExternalResource {
    public StubBackend backend;

    @Override
    protected void before() throws Throwable {
        backend = StubBackend.start();
    }

    @Override
    protected void after() {
        backend.stop();
    }
}
