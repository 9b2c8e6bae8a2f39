package io.fabric.sdk.android;

/**
 * Stand-in for Fabric's Kit: the base type of the services handed to {@link Fabric#with}.
 */
public abstract class Kit {
}
