package WhiteList;
// SKELETON: to be replaced
public class CL_WhiteListDialog extends javax.swing.JDialog { public CL_WhiteListDialog(Application.Controller.CL_Controller _c) {} public void displayAll() {} }
