/*
 * Plain holder for four package-private int fields, with no behavior.
 */
package com.bellefen.media.argparse.net.sei;

public class HeaderFields {
    int number;

    int headerB;

    int kind;
    int size;
}
