package Application.Model;
// SKELETON: to be replaced
public class CL_WhiteList { public static boolean existsByCriteria(String _s) { return false; } public static void addRecord(Bean.CL_BeanWhiteList _b) {} }
