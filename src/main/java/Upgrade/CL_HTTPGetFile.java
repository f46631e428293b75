package Upgrade;
// SKELETON: to be replaced
public class CL_HTTPGetFile { public static boolean getFile(String _a, String _f) { return false; } }
