/*
 * Builds an "executable" step whose properties hold a command as inline script text, along with
 * its input, output and error redirection, run-as user, working directory and file extension. The
 * two shorter constructors chain into the full one and fill every omitted field with an empty
 * string, so every property key is written whichever constructor is used.
 */
package com.ibm.twa.applab.client.helpers.steps;

import com.ibm.twa.applab.client.helpers.Step;

import java.util.ArrayList;

public class CommandStep extends Step{

    public static final String COPYRIGHT = "(C) Copyright IBM Corp. 2014"; //$NON-NLS-1$
    
    public CommandStep(String command, String agent){
        this(command, agent, ""); //$NON-NLS-1$
    }    
    
    
    /**
     * Chains to the full constructor with empty output, error, user, working directory, extension
     * and password.
     */
    public CommandStep(String command, String agent, String input){
        this (command,agent,input,"", "", "", "", "", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ 
    }
    
    public CommandStep(String command, String agent, String input, String output, String stderror, String user, String workingDir, String fileExtension, String password){
        super.setType("executable"); //$NON-NLS-1$
        super.setTarget(agent);
        // The step-level user is left blank; the user argument is recorded only as the "userName"
        // property below.
        super.setUser(""); //$NON-NLS-1$
        // ByPath and ByScript are set to opposite values, and the command text itself is stored
        // under "nativeScript" rather than as a path.
        super.getProperties().addMember("ByPath", false); //$NON-NLS-1$
        super.getProperties().addMember("ByScript", true); //$NON-NLS-1$
        super.getProperties().addMember("arguments", new ArrayList<String>()); //$NON-NLS-1$
        super.getProperties().addMember("environment", new ArrayList<String>()); //$NON-NLS-1$
        super.getProperties().addMember("error", stderror); //$NON-NLS-1$
        super.getProperties().addMember("extension", fileExtension); //$NON-NLS-1$
        super.getProperties().addMember("groupName", ""); //$NON-NLS-1$ //$NON-NLS-2$
        super.getProperties().addMember("input", input); //$NON-NLS-1$
        super.getProperties().addMember("interactive", false); //$NON-NLS-1$
        super.getProperties().addMember("nativeScript", command); //$NON-NLS-1$
        super.getProperties().addMember("output", output); //$NON-NLS-1$
        super.getProperties().addMember("userName", user); //$NON-NLS-1$
        super.getProperties().addMember("workingDirectory", workingDir); //$NON-NLS-1$
        super.getProperties().addMember("password", password); //$NON-NLS-1$
    }
    
}
