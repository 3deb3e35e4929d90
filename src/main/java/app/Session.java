package app;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HexFormat;

/**
 * The vault folder and the files it keeps.
 */
public class Session {
    private final File vault;

    /**
     * Creates the vault and its files folder when missing.
     */
    public Session(File vault) {
        this.vault = vault;
        getFilesFolder().mkdirs();
    }

    /**
     * Returns the vault's key as hex text, making it from 16 random bytes on first use.
     */
    public String getEncryptionKey() {
        File key = new File(vault, "key");
        try {
            if (!key.exists()) {
                String hex = HexFormat.of().formatHex(SecureRandomUtil.getRandomBytes(16));
                Files.write(key.toPath(), hex.getBytes(StandardCharsets.US_ASCII));
            }
            return new String(Files.readAllBytes(key.toPath()), StandardCharsets.US_ASCII).trim();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public File getVaultFolder() {
        return vault;
    }

    public File getFilesFolder() {
        return new File(vault, "files");
    }

    public File getUsersFolder() {
        return new File(vault, "users");
    }

    public File getSchedulesFile() {
        return new File(vault, "schedules");
    }

    public File getNotificationsFile() {
        return new File(vault, "notifications");
    }
}
