package ClientMail;
// SKELETON: to be replaced
public class CL_ClientMailDialog extends javax.swing.JDialog { }
