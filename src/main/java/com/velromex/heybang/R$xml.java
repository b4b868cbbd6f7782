package com.velromex.heybang;

/**
 * Callers embed these constants; changed values need those callers recompiled.
 */
public final class R$xml {
  public static final int backup_rules = 2132148224;

  public static final int data_extraction_rules = 2132148225;

  public static final int file_paths = 2132148226;

  public static final int network_security_config = 2132148227;
}
