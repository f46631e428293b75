package POP;
// SKELETON: to be replaced
public class CL_ParameterPOPDialog extends javax.swing.JDialog { public CL_ParameterPOPDialog(Application.Controller.CL_Controller _c) {} }
