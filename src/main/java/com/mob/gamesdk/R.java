package com.mob.gamesdk;

/**
 * The module's R, in the shape the build gives every other package: the app's resources.
 */
public final class R {
    public static final class id extends com.veltaza.torrelia.R.id {}
    public static final class layout extends com.veltaza.torrelia.R.layout {}
}
