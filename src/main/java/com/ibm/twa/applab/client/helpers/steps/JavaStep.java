/*
 * Builds a "java" step that names a class in a jar on the agent, with its parameter map converted
 * by Utils.getFromMap into the form the step stores.
 */
package com.ibm.twa.applab.client.helpers.steps;

import com.ibm.twa.applab.client.helpers.Step;
import com.ibm.twa.applab.client.helpers.steps.utils.Utils;

import java.util.Map;

public class JavaStep extends Step{

    public static final String COPYRIGHT = "(C) Copyright IBM Corp. 2014"; //$NON-NLS-1$
    
    public JavaStep(String agent, String jarPath, String className, Map<String, String> parameters){
        super.setType("java"); //$NON-NLS-1$
        super.setTarget(agent);
        // Blank step-level user; this step carries no credentials.
        super.setUser(""); //$NON-NLS-1$
        super.getProperties().addMember("jarPath", jarPath); //$NON-NLS-1$
        super.getProperties().addMember("className", className); //$NON-NLS-1$
        super.getProperties().addMember("parameters", Utils.getFromMap(parameters)); //$NON-NLS-1$
    }
    
}
