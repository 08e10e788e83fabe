/*
 * Named int constants, each equal to the decimal number in its name. As interface fields they are
 * implicitly public, static and final, so code that implements or imports the interface can use
 * them as compile-time constants. The values run from 0 to 55, with no constant for 40 or for 45
 * through 47.
 */
package com.bellefen.media.argparse.net.sei;

public interface Kinds {
    int KIND_0 = 0x00;

    int KIND_1 = 0x01;

    int KIND_3 = 0x03;

    int KIND_4 = 0x04;

    int KIND_5 = 0x05;

    int KIND_7 = 0x07;

    int KIND_8 = 0x08;

    int KIND_10 = 0x0a;

    int KIND_11 = 0x0b;

    int KIND_12 = 0x0c;

    int KIND_13 = 0x0d;

    int KIND_14 = 0x0e;

    int KIND_15 = 0x0f;

    int KIND_16 = 0x10;

    int KIND_17 = 0x11;

    int KIND_18 = 0x12;

    int KIND_19 = 0x13;

    int KIND_20 = 0x14;

    int KIND_21 = 0x15;

    int KIND_22 = 0x16;

    int KIND_23 = 0x17;

    int KIND_24 = 0x18;

    int KIND_25 = 0x19;

    int KIND_26 = 0x1a;

    int KIND_27 = 0x1b;

    int KIND_28 = 0x1c;

    int KIND_29 = 0x1d;

    int KIND_30 = 0x1e;

    int KIND_31 = 0x1f;

    int KIND_32 = 0x20;

    int KIND_33 = 0x21;

    int KIND_34 = 0x22;

    int KIND_35 = 0x23;

    int KIND_36 = 0x24;

    int KIND_37 = 0x25;

    int KIND_38 = 0x26;

    int KIND_39 = 0x27;

    int KIND_41 = 0x29;

    int KIND_42 = 0x2a;

    int KIND_43 = 0x2b;

    int KIND_44 = 0x2c;

    int KIND_48 = 0x30;

    int KIND_49 = 0x31;

    int KIND_50 = 0x32;

    int KIND_51 = 0x33;

    int KIND_52 = 0x34;

    int KIND_53 = 0x35;

    int KIND_54 = 0x36;

    int KIND_55 = 0x37;

    /**
     * Declared after the higher values, as are 2 and 9; their position in the interface does not
     * change any value.
     */
    int KIND_6 = 0x06;

    int KIND_2 = 0x02;

    int KIND_9 = 0x09;

}
