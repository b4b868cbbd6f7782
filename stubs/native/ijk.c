/*
 * Stand-in for the native libraries of the ijkplayer engine under GSYVideoPlayer (libijkffmpeg,
 * libijkplayer, libijksdl), which exist only for Android devices: built empty for the machine that
 * runs the app under Robolectric, so that PlayerUtils.loadNativeLibraries() finds them and the
 * player stand-in (stubs/java/com/shuyu) takes over. Nothing here decodes or plays.
 */
int ijk_stand_in;
