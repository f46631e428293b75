package Bean;
// SKELETON: to be replaced
public class CL_BeanWhiteList { public CL_BeanWhiteList(int _i, String _s) {} public int getId() { return 0; } public String getCriteria() { return ""; } }
