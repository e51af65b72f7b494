/*
 * Builds a "filetransfer" step that describes one upload or download between a local file and a
 * remote server, with both sides' credentials. The single constructor writes every property key.
 * Each pair of opposing flags comes from one boolean: Ascii from binary, ActiveMode from
 * passiveMode, so the two in a pair always differ. Codepage and port-range settings are always
 * blank.
 */
package com.ibm.twa.applab.client.helpers.steps;

import com.ibm.twa.applab.client.helpers.Step;

public class FileTransferStep extends Step {
    
    
    public static final String COPYRIGHT = "(C) Copyright IBM Corp. 2014"; //$NON-NLS-1$

    /**
     * Named strings for the protocol argument. The constructor stores whatever string it receives
     * under "Protocol" without checking it against these.
     */
    public static String AUTO_PROTOCOL = "Auto"; //$NON-NLS-1$
    public static String FTP_PROTOCOL = "FTP"; //$NON-NLS-1$
    public static String FTPES_PROTOCOL = "FTPES"; //$NON-NLS-1$ 
    public static String SSH_PROTOCOL = "SSH"; //$NON-NLS-1$
    public static String WINDOWS_PROTOCOL = "WINDOWS"; //$NON-NLS-1$
    
    /**
     * Named strings for the operation argument, which are likewise stored unchecked under
     * "Operation".
     */
    public static String UPLOAD_OPERATION = "Upload"; //$NON-NLS-1$
    public static String DOWNLOAD_OPERATION = "Download"; //$NON-NLS-1$
    
    
    
    public FileTransferStep(String agent, String protocol, String operation, String localFile, String localUser, String 
                                            localPassword, String remoteFile, String remoteUser, String
                                            remotePassword,
                            String remoteServer, boolean binary, boolean passiveMode, int timeout) {
        
        super.setType("filetransfer"); //$NON-NLS-1$
        super.setTarget(agent);
        // The step-level user stays blank; credentials are carried only in the local and remote
        // user and password properties.
        super.setUser(""); //$NON-NLS-1$
        super.getProperties().addMember("ActiveMode", !passiveMode); //$NON-NLS-1$
        super.getProperties().addMember("Ascii", !binary); //$NON-NLS-1$
        super.getProperties().addMember("Binary", binary); //$NON-NLS-1$
        super.getProperties().addMember("ConvertCodepage", ""); //$NON-NLS-1$ //$NON-NLS-2$
        super.getProperties().addMember("LocalCodepage", ""); //$NON-NLS-1$ //$NON-NLS-2$
        super.getProperties().addMember("LocalFile", localFile); //$NON-NLS-1$
        super.getProperties().addMember("LocalPassword", localPassword); //$NON-NLS-1$
        super.getProperties().addMember("LocalUser", localUser); //$NON-NLS-1$
        super.getProperties().addMember("MaxPort", ""); //$NON-NLS-1$ //$NON-NLS-2$
        super.getProperties().addMember("MinPort", ""); //$NON-NLS-1$ //$NON-NLS-2$
        super.getProperties().addMember("Operation", operation); //$NON-NLS-1$
        super.getProperties().addMember("PassiveMode", passiveMode); //$NON-NLS-1$
        super.getProperties().addMember("Protocol", protocol); //$NON-NLS-1$
        super.getProperties().addMember("RemoteFile", remoteFile); //$NON-NLS-1$
        super.getProperties().addMember("RemotePassword", remotePassword); //$NON-NLS-1$
        super.getProperties().addMember("RemoteUser", remoteUser); //$NON-NLS-1$
        super.getProperties().addMember("Server", remoteServer); //$NON-NLS-1$
        // Timeout is stored as the int given, with no range check. Variable resolution is always
        // switched on.
        super.getProperties().addMember("Timeout", timeout); //$NON-NLS-1$
        super.getProperties().addMember("tws_CheckboxVariableResolution", true); //$NON-NLS-1$
    
    }

}
