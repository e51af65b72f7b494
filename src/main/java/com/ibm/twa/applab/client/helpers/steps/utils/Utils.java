/*
 * Turns a string map into a list of two-element [key, value] lists, one per key.
 */
package com.ibm.twa.applab.client.helpers.steps.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class containing helper methods
 *
 */
public class Utils {
  
  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2014";

  /**
   * Return a list of couples [key,value] taken from the keys in the map received
   */
  public static List<List<String>> getFromMap(Map<String,String> parameters){
    
    List<List<String>> allPairs = new ArrayList<List<String>>();
    
    // A null map gives an empty list rather than an exception.
    if(parameters!=null){
      
      Set<String> keys=parameters.keySet();
      
      for(Iterator<String> iter = keys.iterator();iter.hasNext();){
        
        String key = iter.next();
        
        List<String> subList = new ArrayList<String>();
        subList.add(key);
        // Pairs follow the map's own key iteration order, so a HashMap gives no fixed order.
        subList.add(parameters.get(key));
        allPairs.add(subList);
        
      }
      
    }
    
    return allPairs;
    
  }
  
}
