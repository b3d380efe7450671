package com.caltenor.stub.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

/**
 * Makes the seed's media files in the server's files directory, by the name's extension, instead
 * of keeping binaries in the repository: .png/.jpg a small picture in a colour taken from the name,
 * .wav (and .mp3) WAV_SECONDS of silent 8 kHz mono PCM, .mp4 a dummy ISO-media file (an ftyp box
 * and an empty mdat: it names itself an mp4 but holds no frames), anything else a short text.
 */
final class Media {
    static final int WAV_SECONDS = 2;

    private Media() {
    }

    static void ensure(Path dir, String name) throws IOException {
        Path file = dir.resolve(name);
        if (Files.exists(file)) return;
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        byte[] data;
        switch (ext) {
            case "png":
            case "jpg":
            case "jpeg":
                data = picture(name, ext.equals("png") ? "png" : "jpg");
                break;
            case "wav":
            case "mp3":
                data = silence(WAV_SECONDS);
                break;
            case "mp4":
                data = dummyMp4();
                break;
            case "html":
                data = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>"
                        + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
                break;
            default:
                data = ("placeholder file " + name + "\n").getBytes(StandardCharsets.UTF_8);
        }
        Files.write(file, data);
    }

    private static byte[] picture(String name, String format) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.fillOval(28, 28, 40, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return out.toByteArray();
    }

    private static byte[] silence(int seconds) {
        int rate = 8000, dataLen = rate * 2 * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + dataLen).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataLen).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataLen);
        return b.array();
    }

    private static byte[] dummyMp4() {
        ByteBuffer b = ByteBuffer.allocate(32 + 8);
        b.putInt(32).put("ftyp".getBytes(StandardCharsets.US_ASCII)).put("isom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200);
        b.put("isomiso2mp41".getBytes(StandardCharsets.US_ASCII)).put("avc1".getBytes(StandardCharsets.US_ASCII));
        b.putInt(8).put("mdat".getBytes(StandardCharsets.US_ASCII));
        return b.array();
    }
}
