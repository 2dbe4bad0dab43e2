package cn.obdavio.sdk.wiiauth.util.dkble;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the BLE ID-card reader's driver: the decode session for the card on the reader. The
 * stand-in's card is one fixed test card. Its first exchange answers with the card record in the
 * clear: 0x04, the record's length (low byte first), then the record: the card's 256-byte text (UTF-16LE,
 * fixed widths in characters: name 15, sex 1, nation 2, birth date 8, address 35, ID number 18,
 * issuing authority 15, valid from 8, valid to 8, reserved 18) and its 1024-byte photo block (zeros
 * here). The photo request answers with a 102 x 126 grey PNG.
 */
public class CardSession {

    public byte[] exchange(byte[] request) {
        String text = pad("张三", 15) + pad("1", 1) + pad("01", 2) + pad("19900101", 8)
                + pad("北京市东城区测试路1号", 35) + pad("110101199001011237", 18)
                + pad("北京市公安局东城分局", 15) + pad("20200101", 8) + pad("20400101", 8) + pad("", 18);
        byte[] textBytes = text.getBytes(StandardCharsets.UTF_16LE);
        int length = textBytes.length + 1024;
        byte[] response = new byte[3 + length];
        response[0] = 0x04;
        response[1] = (byte) (length & 255);
        response[2] = (byte) ((length >> 8) & 255);
        System.arraycopy(textBytes, 0, response, 3, textBytes.length);
        return response;
    }

    public byte[] requestImage(byte[] request) {
        Bitmap photo = Bitmap.createBitmap(102, 126, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        photo.recycle();
        return out.toByteArray();
    }

    public void close() {
    }

    private static String pad(String value, int width) {
        return String.format("%-" + width + "s", value);
    }
}
