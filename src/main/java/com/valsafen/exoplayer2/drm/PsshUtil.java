package com.valsafen.exoplayer2.drm;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Parses a PSSH atom held in a byte array.
 */
public class PsshUtil {

    /**
     * Box type code for the four characters "pssh", compared against the type field.
     */
    private static final int TYPE_PSSH = Util.getIntegerCodeForString("pssh");
    private static final int FULL_BOX_HEADER_SIZE = 12;
    private static final int PSSH_KEY_ID_LENGTH = 16;

    public static PsshAtom parse(byte[] data) {

        ParsableByteArray parsableByteArray = new ParsableByteArray(data);

        // check length
        if (parsableByteArray.limit() < FULL_BOX_HEADER_SIZE + 20) {
            return null;
        }

        // Atom length has to be the same as the limit of the input. Otherwise the atom is rejected.
        parsableByteArray.setPosition(0);
        int boxLength = parsableByteArray.readInt();
        // The size field counts itself, so after reading it the remaining bytes plus 4 must equal
        // it; trailing or missing bytes reject the box.
        if (boxLength != parsableByteArray.bytesLeft() + 4) {
            return null;
        }

        int type = parsableByteArray.readInt();
        if (type != TYPE_PSSH) {
            return null;
        }

        int fullAtom = parsableByteArray.readInt();
        int version = parseFullAtomVersion(fullAtom);
        // Only versions 0 and 1 are understood; the version is the top byte of the full-box word.
        if(version > 1) {
            return null;
        }

        UUID systemId = new UUID(parsableByteArray.readLong(), parsableByteArray.readLong());

        ArrayList<KeyId> keyIds = null; // stays null for version 0 atoms, which carry no key ids
        if(version == 1) {
            int keyCount = parsableByteArray.readUnsignedIntToInt();
            // The key ids have to fit in the remaining bytes of the atom. Otherwise the atom is rejected.
            if (keyCount > parsableByteArray.bytesLeft() / PSSH_KEY_ID_LENGTH) {
                return null;
            }
            keyIds = new ArrayList<>(keyCount);
            for(int i = 0; i < keyCount; i++) {
                byte[] keyIdData = new byte[PSSH_KEY_ID_LENGTH];
                parsableByteArray.readBytes(keyIdData, 0, PSSH_KEY_ID_LENGTH);
                keyIds.add(new KeyId(keyIdData));
            }
        }

        int dataLength = parsableByteArray.readUnsignedIntToInt();

        // If the length field does not match what we got, the atom is rejected
        if(dataLength != parsableByteArray.bytesLeft()) {
            return null;
        }

        byte[] schemeData = new byte[dataLength];
        parsableByteArray.readBytes(schemeData, 0, dataLength);

        return new PsshAtom(systemId, version, keyIds, schemeData);
    }

    private static int parseFullAtomVersion(int fullAtomInt) {
        // The shift is arithmetic, so the mask keeps the version in 0..255 even when the top bit
        // is set.
        return 0x000000FF & (fullAtomInt >> 24);
    }

}
