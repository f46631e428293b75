package Upgrade;
// SKELETON: to be replaced
public class CL_UpgradeSoftwares { public static String VERSIONUPGRADE = ""; public static boolean versionIsHigher(String _p, String _v) { return false; } }
