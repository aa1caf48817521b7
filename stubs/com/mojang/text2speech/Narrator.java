// Stand-in for Mojang's text2speech Narrator: only its logger is used.
package com.mojang.text2speech;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public interface Narrator {
    Logger LOGGER = LogManager.getLogger("Narrator");
}
