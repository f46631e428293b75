package VELNONIA;
// SKELETON: to be replaced
public class CL_VELNONIA { public static boolean evaluate(String _t, String _e) throws Exception { return false; } public static boolean controls(String _e) { return true; } public static String reformulate(String _e) { return _e; } public static String getTraces() { return ""; } public static String getTraces2() { return ""; } public static void resetTraces() {} }
