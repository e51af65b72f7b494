package com.ibm.twa.applab.client;

public class Copyright {
   public static final String COPYRIGHT = "(C) Copyright Example Vendor 2014";
}
