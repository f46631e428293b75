package Application.Model;
// SKELETON: to be replaced
public class CL_WhiteList { public static boolean existsByCriteria(String _s) { return false; } public static void addRecord(Bean.CL_BeanWhiteList _b) {} public static java.util.Vector<Bean.CL_BeanWhiteList> getAll() { return new java.util.Vector<>(); } }
