package com.Cysavik.carefullySelected.uitl;

/**
 * Chat user signature for the chat login. The signature is made with the chat service's secret,
 * which the app does not have: no signature can be made without it, so this gives "".
 */
public class GenerateTestUserSig {

    public static String genTestUserSig(String userId) {
        return "";
    }
}
