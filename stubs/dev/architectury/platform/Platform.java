// Stand-in for Architectury's Platform: the config folder is config/ in the server's folder (property server.dir, else the working directory).
package dev.architectury.platform;

import java.nio.file.Path;

public class Platform {
    public static Path getConfigFolder() {
        // Architectury gives the game folder's config; server.dir is read only here.
        return Path.of(System.getProperty("server.dir", ".")).resolve("config");
    }
}
