import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Build step after aapt: gives the resource table of the apk the ids the code uses as numbers.
 * The package gets id 0x80, and types 1 and 2 trade places, so that anim is type 1 and attr type 2.
 * Run as {@code java build/RewriteResourceTable.java <apk>}; the apk is rewritten in place.
 */
public class RewriteResourceTable {
    static final int PACKAGE_ID = 0x80;
    static final int TYPE_CHUNK = 0x0201;
    static final int TYPE_SPEC_CHUNK = 0x0202;

    public static void main(String[] args) throws IOException {
        Path apk = Path.of(args[0]);
        Path out = Path.of(args[0] + ".tmp");
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(apk.toFile()));
             ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(out.toFile()))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (entry.getName().equals("resources.arsc")) {
                    rewrite(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
                }
                ZipEntry copy = new ZipEntry(entry.getName());
                copy.setMethod(entry.getMethod());
                if (entry.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    copy.setCrc(crc.getValue());
                    copy.setSize(data.length);
                    copy.setCompressedSize(data.length);
                }
                zip.putNextEntry(copy);
                zip.write(data);
                zip.closeEntry();
            }
        }
        Files.move(out, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void rewrite(ByteBuffer table) {
        int pkg = 12 + table.getInt(16);
        table.putInt(pkg + 8, PACKAGE_ID);
        // "attr" and "anim" have the same length: trading their offsets trades the names.
        int typeNames = pkg + table.getInt(pkg + 268);
        int offsets = typeNames + table.getShort(typeNames + 2);
        int first = table.getInt(offsets);
        table.putInt(offsets, table.getInt(offsets + 4));
        table.putInt(offsets + 4, first);
        int end = pkg + table.getInt(pkg + 4);
        for (int chunk = pkg + table.getShort(pkg + 2); chunk < end; chunk += table.getInt(chunk + 4)) {
            int type = table.getShort(chunk) & 0xffff;
            int id = table.get(chunk + 8);
            if ((type == TYPE_CHUNK || type == TYPE_SPEC_CHUNK) && (id == 1 || id == 2)) {
                table.put(chunk + 8, (byte) (3 - id));
            }
        }
    }
}
