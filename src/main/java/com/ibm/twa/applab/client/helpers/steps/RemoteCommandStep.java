/*
 * Builds a "remotecommand" step that runs a command on a named server through the given protocol,
 * using the given remote user and password.
 */
package com.ibm.twa.applab.client.helpers.steps;

import com.ibm.twa.applab.client.helpers.Step;

public class RemoteCommandStep extends Step{
    
    public static final String COPYRIGHT = "(C) Copyright IBM Corp. 2014"; //$NON-NLS-1$

    /**
     * Lower-case names for the protocol argument. The constructor stores the string it gets under
     * "protocol" without checking it.
     */
    public static String AUTO_PROTOCOL = "auto"; //$NON-NLS-1$
    public static String RSH_PROTOCOL = "rsh"; //$NON-NLS-1$
    public static String REXEC_PROTOCOL = "rexec"; //$NON-NLS-1$
    public static String SSH_PROTOCOL = "ssh"; //$NON-NLS-1$
    public static String WINDOWS_PROTOCOL = "windows"; //$NON-NLS-1$
    
    
    public RemoteCommandStep(String agent, String protocol, String command, String remoteUser, String remotePassword, String remoteServer){
        super.setType("remotecommand");
        super.setTarget(agent);
        // The step-level user stays blank; the remote user is kept only as "userName".
        super.setUser(""); //$NON-NLS-1$
        super.getProperties().addMember("command", command); //$NON-NLS-1$
        super.getProperties().addMember("protocol", protocol); //$NON-NLS-1$
        super.getProperties().addMember("password", remotePassword); //$NON-NLS-1$
        super.getProperties().addMember("userName", remoteUser); //$NON-NLS-1$
        super.getProperties().addMember("serverName", remoteServer); //$NON-NLS-1$
    }
}
