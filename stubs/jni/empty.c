/*
 * Stand-in for the effects SDK's dependency libraries (c++_shared, yuv, ykit, opencv_world, klsf),
 * which can't be had here. They hold nothing of their own; MagicEngine.create and
 * FMEffectRenderer.createWithSize only need them to load.
 */
int effects_dependency_stand_in;
