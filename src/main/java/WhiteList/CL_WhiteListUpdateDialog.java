package WhiteList;
// SKELETON: to be replaced
public class CL_WhiteListUpdateDialog extends javax.swing.JDialog { public void setEvaluationExpression(String _s) {} }
