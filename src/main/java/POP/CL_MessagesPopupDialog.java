package POP;
// SKELETON: to be replaced
public class CL_MessagesPopupDialog extends javax.swing.JDialog { public void setVisible() {} public void reset() {} public int getMessages() { return 0; } }
