package chat.hola.com.app.LanratoCamera;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes an MP4 streamable: its index (the moov atom) moved in front of the media data, so that a
 * player can start before the whole file is read. The chunk offsets in the index (stco, co64) are
 * moved on by the index's size.
 */
public class QtFastStart {

    /** The file is not an MP4 as its atoms tell it. */
    public static class MalformedFileException extends Exception {
        MalformedFileException(String message) {
            super(message);
        }
    }

    /** An MP4 that can't be rewritten (a compressed index, or offsets past 4 GB in stco). */
    public static class UnsupportedFileException extends Exception {
        UnsupportedFileException(String message) {
            super(message);
        }
    }

    private static final class Atom {
        final String type;
        final long start, size;

        Atom(String type, long start, long size) {
            this.type = type;
            this.start = start;
            this.size = size;
        }
    }

    /**
     * Writes the rewritten file to out. False when in needs no rewrite (its index already comes
     * before its media data); out is then left as it was.
     */
    public static boolean fastStart(File in, File out) throws IOException, MalformedFileException, UnsupportedFileException {
        if (in.getCanonicalFile().equals(out.getCanonicalFile())) {
            throw new IOException("The output is the input file");
        }
        List<Atom> atoms = new ArrayList<>();
        Atom ftyp = null, moov = null, mdat = null;
        byte[] index;
        try (RandomAccessFile file = new RandomAccessFile(in, "r")) {
            long length = file.length(), pos = 0;
            while (pos < length) {
                if (length - pos < 8) throw new MalformedFileException("A truncated atom at " + pos);
                file.seek(pos);
                long size = file.readInt() & 0xffffffffL;
                byte[] fourCc = new byte[4];
                file.readFully(fourCc);
                String type = new String(fourCc, StandardCharsets.ISO_8859_1);
                if (size == 1) size = file.readLong();
                else if (size == 0) size = length - pos;
                if (size < 8 || pos + size > length) throw new MalformedFileException("A bad size for atom " + type);
                Atom atom = new Atom(type, pos, size);
                atoms.add(atom);
                if (type.equals("ftyp") && ftyp == null) ftyp = atom;
                else if (type.equals("moov") && moov == null) moov = atom;
                else if (type.equals("mdat") && mdat == null) mdat = atom;
                pos += size;
            }
            if (moov == null || mdat == null) throw new MalformedFileException("No moov or mdat atom");
            if (moov.start < mdat.start) return false;
            if (moov.size > Integer.MAX_VALUE) throw new UnsupportedFileException("The moov atom is too large");

            index = new byte[(int) moov.size];
            file.seek(moov.start);
            file.readFully(index);
            shiftChunkOffsets(index, moov.size);
        }
        try (FileChannel src = new FileInputStream(in).getChannel();
             FileChannel dst = new FileOutputStream(out).getChannel()) {
            if (ftyp != null) copy(src, dst, ftyp);
            dst.write(ByteBuffer.wrap(index));
            for (Atom atom : atoms) {
                if (atom != ftyp && atom != moov) copy(src, dst, atom);
            }
        }
        return true;
    }

    /** Moves each chunk offset of the index's stco and co64 tables on by shift. */
    private static void shiftChunkOffsets(byte[] index, long shift) throws UnsupportedFileException {
        ByteBuffer buffer = ByteBuffer.wrap(index);
        for (int i = 4; i + 12 <= index.length; i++) {
            String type = new String(index, i, 4, StandardCharsets.ISO_8859_1);
            if (type.equals("cmov")) throw new UnsupportedFileException("A compressed moov atom");
            boolean stco = type.equals("stco"), co64 = type.equals("co64");
            if (!stco && !co64) continue;
            long atomSize = buffer.getInt(i - 4) & 0xffffffffL;
            int count = buffer.getInt(i + 8), entry = i + 12, width = stco ? 4 : 8;
            if (count < 0 || atomSize < 16 || i - 4 + atomSize > index.length
                    || entry + (long) count * width > index.length) continue;
            for (int j = 0; j < count; j++, entry += width) {
                if (stco) {
                    long offset = (buffer.getInt(entry) & 0xffffffffL) + shift;
                    if (offset > 0xffffffffL) throw new UnsupportedFileException("A chunk offset past 4 GB");
                    buffer.putInt(entry, (int) offset);
                } else {
                    buffer.putLong(entry, buffer.getLong(entry) + shift);
                }
            }
            i = entry - 1;
        }
    }

    private static void copy(FileChannel src, FileChannel dst, Atom atom) throws IOException {
        long done = 0;
        while (done < atom.size) {
            long n = src.transferTo(atom.start + done, atom.size - done, dst);
            if (n <= 0) throw new IOException("The input ended inside atom " + atom.type);
            done += n;
        }
    }
}
