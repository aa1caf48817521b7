package com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.items;

import com.cobblemon.mod.common.api.spawning.context.SpawningContext;
import com.cobblemon.mod.common.api.spawning.spawner.PlayerSpawner;
import com.cobblemon.mod.common.api.spawning.spawner.Spawner;
import com.github.ixrara.mythsandlegends.cobblemon.spawning.condition.MythsAndLegendsConditions;
import com.github.ixrara.mythsandlegends.utils.PlayerDataUtils;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one ItemCondition per item. Every fits() follows the same steps and differs only in the
 * hardcoded item path and the requirement field it reads.
 */
public class ItemSpawningConditions {

  /**
   * Passes when the spawning player holds at least the configured number of fire stones.
   */
  public static class MythsAndLegendsFireItemCondition implements ItemCondition {

    /**
     * Set from spawn configuration. Only its path is read, and it is parsed as a count. A null
     * value means no item is required.
     */
    public ResourceLocation fire_stone_requirement;

    /**
     * Returns false for any spawner that is not a PlayerSpawner, so these conditions never pass
     * for non-player spawns.
     */
    public boolean fits(@NotNull SpawningContext spawningContext) {
      Spawner spawner = spawningContext.getSpawner();

      // The pattern variable binds only on a successful type test. The UUID it exposes is the only
      // link to a player here.
      if (spawner instanceof PlayerSpawner playerSpawner) {
        // Retrieve the player using the UUID from PlayerSpawner
        ServerPlayer player = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), playerSpawner.getUuid());

        // A UUID that resolves to no player in this world fails the condition, even when no
        // requirement is set.
        if (player != null) {
          // Get custom player data from PlayerDataUtils
          PlayerDataUtils.PlayerData data = PlayerDataUtils.getPlayerData(player);

          // This check comes after the player lookup, so an unset requirement still needs a
          // resolvable player before it passes.
          if (fire_stone_requirement == null) {
            return true; // No requirement specified
          }

          // The namespace is fixed here and not taken from the requirement, so the requirement's
          // namespace has no effect on which item is counted.
          String namespace = "cobblemon";

          String item_name = "fire_stone";

          // Look up the item by its full ID (e.g., "cobblemon:fire_stone")
          Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(namespace, item_name));

          // Parse the required count from the requirement's path
          int requiredCount = MythsAndLegendsConditions.parseRequiredCount(fire_stone_requirement.m_135815_());

          // Get the player's item count for the specified item
          int playerItemCount = data.getItemCount(item);

          // Return true if the player has enough of the required fire stone
          return playerItemCount >= requiredCount;
        }
      }
      // Reached for non-player spawners and for unresolved players.
      return false; // Default return if not a PlayerSpawner or no player found
    }

    /**
     * Item Condition Implementation
     */
    @Override
    public ResourceLocation getItemConditionIdentifier() {
      // May be null when the spawn entry sets no requirement.
      return fire_stone_requirement;
    }

    /**
     * Must match item_name inside fits(), since the lookup there does not call this method.
     */
    @Override
    public String getItemPath() {
      // Changing this alone does not change which item fits() counts.
      return "fire_stone";
    }

    @Override
    public String getItemNamespace() {
      // Must match the namespace literal used in fits().
      return "cobblemon";
    }
  }

  /**
   * Passes when the spawning player holds at least the configured number of ice stones.
   */
  public static class MythsAndLegendsIceItemCondition implements ItemCondition {

    /**
     * Only the path is parsed, as the required count. Null means no requirement.
     */
    public ResourceLocation ice_stone_requirement;

    public boolean fits(@NotNull SpawningContext spawningContext) {
      Spawner spawner = spawningContext.getSpawner();

      if (spawner instanceof PlayerSpawner playerSpawner) {
        // Retrieve the player using the UUID from PlayerSpawner
        ServerPlayer player = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), playerSpawner.getUuid());

        if (player != null) {
          // Get custom player data from PlayerDataUtils
          PlayerDataUtils.PlayerData data = PlayerDataUtils.getPlayerData(player);

          // Runs after the player lookup, so a missing player still fails.
          if (ice_stone_requirement == null) {
            return true; // No requirement specified
          }

          String namespace = "cobblemon";

          String item_name = "ice_stone";

          // Look up the item by its full ID (e.g., "cobblemon:ice_stone")
          Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(namespace, item_name));

          // Parse the required count from the requirement's path
          int requiredCount = MythsAndLegendsConditions.parseRequiredCount(ice_stone_requirement.m_135815_());

          // Get the player's item count for the specified item
          int playerItemCount = data.getItemCount(item);

          // Return true if the player has enough of the required ice stone
          return playerItemCount >= requiredCount;
        }
      }
      return false; // Default return if not a PlayerSpawner or no player found
    }

    /**
     * Item Condition Implementation
     */
    @Override
    public ResourceLocation getItemConditionIdentifier() {
      return ice_stone_requirement;
    }

    /**
     * Kept equal to item_name in fits(). The two are not linked in code.
     */
    @Override
    public String getItemPath() {
      return "ice_stone";
    }

    @Override
    public String getItemNamespace() {
      return "cobblemon";
    }
  }

  /**
   * Passes when the spawning player holds at least the configured number of thunder stones.
   */
  public static class MythsAndLegendsThunderItemCondition implements ItemCondition {

    /**
     * Only the path is parsed, as the required count. Null means no requirement.
     */
    public ResourceLocation thunder_stone_requirement;

    public boolean fits(@NotNull SpawningContext spawningContext) {
      Spawner spawner = spawningContext.getSpawner();

      if (spawner instanceof PlayerSpawner playerSpawner) {
        // Retrieve the player using the UUID from PlayerSpawner
        ServerPlayer player = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), playerSpawner.getUuid());

        if (player != null) {
          // Get custom player data from PlayerDataUtils
          PlayerDataUtils.PlayerData data = PlayerDataUtils.getPlayerData(player);

          // Runs after the player lookup, so a missing player still fails.
          if (thunder_stone_requirement == null) {
            return true; // No requirement specified
          }

          String namespace = "cobblemon";

          String item_name = "thunder_stone";

          // Look up the item by its full ID (e.g., "cobblemon:thunder_stone")
          Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(namespace, item_name));

          // Parse the required count from the requirement's path
          int requiredCount = MythsAndLegendsConditions.parseRequiredCount(thunder_stone_requirement.m_135815_());

          // Get the player's item count for the specified item
          int playerItemCount = data.getItemCount(item);

          // Return true if the player has enough of the required thunder stone
          return playerItemCount >= requiredCount;
        }
      }
      return false; // Default return if not a PlayerSpawner or no player found
    }

    /**
     * Item Condition Implementation
     */
    @Override
    public ResourceLocation getItemConditionIdentifier() {
      return thunder_stone_requirement;
    }

    /**
     * Kept equal to item_name in fits(). The two are not linked in code.
     */
    @Override
    public String getItemPath() {
      return "thunder_stone";
    }

    @Override
    public String getItemNamespace() {
      return "cobblemon";
    }
  }

  /**
   * Passes when the spawning player holds at least the configured number of water stones.
   */
  public static class MythsAndLegendsWaterItemCondition implements ItemCondition {

    /**
     * Only the path is parsed, as the required count. Null means no requirement.
     */
    public ResourceLocation water_stone_requirement;

    public boolean fits(@NotNull SpawningContext spawningContext) {
      Spawner spawner = spawningContext.getSpawner();

      if (spawner instanceof PlayerSpawner playerSpawner) {
        ServerPlayer player = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), playerSpawner.getUuid());

        if (player != null) {
          PlayerDataUtils.PlayerData data = PlayerDataUtils.getPlayerData(player);

          if (water_stone_requirement == null) {
            return true; // No requirement specified
          }

          String namespace = "cobblemon";

          String item_name = "water_stone";

          // Look up the item by its full ID (e.g., "cobblemon:water_stone")
          Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(namespace, item_name));

          // Parse the required count from the requirement's path
          int requiredCount = MythsAndLegendsConditions.parseRequiredCount(water_stone_requirement.m_135815_());

          // Get the player's item count for the specified item
          int playerItemCount = data.getItemCount(item);

          // Return true if the player has enough of the required water stone
          return playerItemCount >= requiredCount;
        }
      }
      // Reached for non-player spawners and for unresolved players.
      return false;
    }

        /*
         * Item Condition Implementation
         */
     @Override
         public ResourceLocation getItemConditionIdentifier() {
             return water_stone_requirement;
         }

         @Override
         public String getItemPath() {
             return "water_stone";
         }

         @Override
         public String getItemNamespace() {
             return "cobblemon";
         }
  }

  /**
   * Passes when the spawning player holds at least the configured number of dragon scales.
   */
  public static class MythsAndLegendsDragonScaleItemCondition implements ItemCondition {

    /**
     * Only the path is parsed, as the required count. Null means no requirement.
     */
    public ResourceLocation dragon_scale_requirement;

    public boolean fits(@NotNull SpawningContext spawningContext) {
      Spawner spawner = spawningContext.getSpawner();

      if (spawner instanceof PlayerSpawner playerSpawner) {
        ServerPlayer player = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), playerSpawner.getUuid());

        if (player != null) {
          PlayerDataUtils.PlayerData data = PlayerDataUtils.getPlayerData(player);

          if (dragon_scale_requirement == null) {
            return true; // No requirement specified
          }

          String namespace = "cobblemon";

          String item_name = "dragon_scale";

          // Look up the item by its full ID (e.g., "cobblemon:dragon_scale")
          Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(namespace, item_name));

          // Parse the required count from the requirement's path
          int requiredCount = MythsAndLegendsConditions.parseRequiredCount(dragon_scale_requirement.m_135815_());

          // Get the player's item count for the specified item
          int playerItemCount = data.getItemCount(item);

          // Return true if the player has enough of the required dragon scale
          return playerItemCount >= requiredCount;
        }
      }
      // Reached for non-player spawners and for unresolved players.
      return false;
    }

        /*
         * Item Condition Implementation
         */
     @Override
         public ResourceLocation getItemConditionIdentifier() {
             return dragon_scale_requirement;
         }

         @Override
         public String getItemPath() {
             return "dragon_scale";
         }

         @Override
         public String getItemNamespace() {
             return "cobblemon";
         }
  }

  /**
   * Passes when the spawning player holds at least the configured number of the item at path
   * "electirizer". That spelling is used as it stands.
   */
  public static class MythsAndLegendsElectirizerItemCondition implements ItemCondition {

    public ResourceLocation electirizer_requirement;

    public boolean fits(@NotNull SpawningContext spawningContext) {
      Spawner spawner = spawningContext.getSpawner();

      if (spawner instanceof PlayerSpawner playerSpawner) {
        ServerPlayer player = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), playerSpawner.getUuid());

        if (player != null) {
          PlayerDataUtils.PlayerData data = PlayerDataUtils.getPlayerData(player);

          if (electirizer_requirement == null) {
            return true; // No requirement specified
          }

          String namespace = "cobblemon";

          // This path is looked up in the registry exactly as written.
          String item_name = "electirizer";

          // Look up the item by its full ID (e.g., "cobblemon:electirizer")
          Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(namespace, item_name));

          // Parse the required count from the requirement's path
          int requiredCount = MythsAndLegendsConditions.parseRequiredCount(electirizer_requirement.m_135815_());

          // Get the player's item count for the specified item
          int playerItemCount = data.getItemCount(item);

          // Return true if the player has enough of the required electirizer
          return playerItemCount >= requiredCount;
        }
      }
      return false;
    }

        /*
         * Item Condition Implementation
         */
     @Override
         public ResourceLocation getItemConditionIdentifier() {
             return electirizer_requirement;
         }

         /**
          * Kept equal to item_name in fits(), spelling included.
          */
         @Override
         public String getItemPath() {
             return "electirizer";
         }

         @Override
         public String getItemNamespace() {
             return "cobblemon";
         }
  }

  /**
   * Passes when the spawning player holds at least the configured number of magmarizers.
   */
  public static class MythsAndLegendsMagmarizerItemCondition implements ItemCondition {

    /**
     * Only the path is parsed, as the required count. Null means no requirement.
     */
    public ResourceLocation magmarizer_requirement;

    public boolean fits(@NotNull SpawningContext spawningContext) {
      Spawner spawner = spawningContext.getSpawner();

      if (spawner instanceof PlayerSpawner playerSpawner) {
        ServerPlayer player = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), playerSpawner.getUuid());

        if (player != null) {
          PlayerDataUtils.PlayerData data = PlayerDataUtils.getPlayerData(player);

          if (magmarizer_requirement == null) {
            return true; // No requirement specified
          }

          String namespace = "cobblemon";

          String item_name = "magmarizer";

          // Look up the item by its full ID (e.g., "cobblemon:magmarizer")
          Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(namespace, item_name));

          // Parse the required count from the requirement's path
          int requiredCount = MythsAndLegendsConditions.parseRequiredCount(magmarizer_requirement.m_135815_());

          // Get the player's item count for the specified item
          int playerItemCount = data.getItemCount(item);

          // Return true if the player has enough of the required magmarizer
          return playerItemCount >= requiredCount;
        }
      }
      return false;
    }

        /*
         * Item Condition Implementation
         */
     @Override
         public ResourceLocation getItemConditionIdentifier() {
             return magmarizer_requirement;
         }

         @Override
         public String getItemPath() {
             return "magmarizer";
         }

         @Override
         public String getItemNamespace() {
             return "cobblemon";
         }
  }

  /**
   * Passes when the spawning player holds at least the configured number of metal coats.
   */
  public static class MythsAndLegendsMetalCoatItemCondition implements ItemCondition {

    /**
     * Only the path is parsed, as the required count. Null means no requirement.
     */
    public ResourceLocation metal_coat_requirement;

    public boolean fits(@NotNull SpawningContext spawningContext) {
      Spawner spawner = spawningContext.getSpawner();

      if (spawner instanceof PlayerSpawner playerSpawner) {
        ServerPlayer player = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), playerSpawner.getUuid());

        if (player != null) {
          PlayerDataUtils.PlayerData data = PlayerDataUtils.getPlayerData(player);

          if (metal_coat_requirement == null) {
            return true; // No requirement specified
          }

          String namespace = "cobblemon";

          String item_name = "metal_coat";

          // Look up the item by its full ID (e.g., "cobblemon:metal_coat")
          Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(namespace, item_name));

          // Parse the required count from the requirement's path
          int requiredCount = MythsAndLegendsConditions.parseRequiredCount(metal_coat_requirement.m_135815_());

          // Get the player's item count for the specified item
          int playerItemCount = data.getItemCount(item);

          // Return true if the player has enough of the required metal coat
          return playerItemCount >= requiredCount;
        }
      }
      return false;
    }

        /*
         * Item Condition Implementation
         */
     @Override
         public ResourceLocation getItemConditionIdentifier() {
             return metal_coat_requirement;
         }

         @Override
         public String getItemPath() {
             return "metal_coat";
         }

         @Override
         public String getItemNamespace() {
             return "cobblemon";
         }
  }

  /**
   * Passes when the spawning player holds at least the configured number of protectors.
   */
  public static class MythsAndLegendsProtectorItemCondition implements ItemCondition {

    /**
     * Only the path is parsed, as the required count. Null means no requirement.
     */
    public ResourceLocation protector_requirement;

    public boolean fits(@NotNull SpawningContext spawningContext) {
      Spawner spawner = spawningContext.getSpawner();

      if (spawner instanceof PlayerSpawner playerSpawner) {
        ServerPlayer player = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), playerSpawner.getUuid());

        if (player != null) {
          PlayerDataUtils.PlayerData data = PlayerDataUtils.getPlayerData(player);

          if (protector_requirement == null) {
            return true; // No requirement specified
          }

          String namespace = "cobblemon";

          String item_name = "protector";

          // Look up the item by its full ID (e.g., "cobblemon:protector")
          Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(namespace, item_name));

          // Parse the required count from the requirement's path
          int requiredCount = MythsAndLegendsConditions.parseRequiredCount(protector_requirement.m_135815_());

          // Get the player's item count for the specified item
          int playerItemCount = data.getItemCount(item);

          // Return true if the player has enough of the required protector
          return playerItemCount >= requiredCount;
        }
      }
      return false;
    }

        /*
         * Item Condition Implementation
         */
     @Override
         public ResourceLocation getItemConditionIdentifier() {
             return protector_requirement;
         }

         @Override
         public String getItemPath() {
             return "protector";
         }

         @Override
         public String getItemNamespace() {
             return "cobblemon";
         }
  }

  /**
   * Passes when the spawning player holds at least the configured number of leaf stones.
   */
  public static class MythsAndLegendsLeafStoneItemCondition implements ItemCondition {

    /**
     * Only the path is parsed, as the required count. Null means no requirement.
     */
    public ResourceLocation leaf_stone_requirement;

    public boolean fits(@NotNull SpawningContext spawningContext) {
      Spawner spawner = spawningContext.getSpawner();

      if (spawner instanceof PlayerSpawner playerSpawner) {
        ServerPlayer player = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), playerSpawner.getUuid());

        if (player != null) {
          PlayerDataUtils.PlayerData data = PlayerDataUtils.getPlayerData(player);

          if (leaf_stone_requirement == null) {
            return true; // No requirement specified
          }

          String namespace = "cobblemon";

          String item_name = "leaf_stone";

          // Look up the item by its full ID (e.g., "cobblemon:leaf_stone")
          Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(namespace, item_name));

          // Parse the required count from the requirement's path
          int requiredCount = MythsAndLegendsConditions.parseRequiredCount(leaf_stone_requirement.m_135815_());

          // Get the player's item count for the specified item
          int playerItemCount = data.getItemCount(item);

          // Return true if the player has enough of the required leaf stone
          return playerItemCount >= requiredCount;
        }
      }
      return false;
    }

        /*
         * Item Condition Implementation
         */
     @Override
         public ResourceLocation getItemConditionIdentifier() {
             return leaf_stone_requirement;
         }

         @Override
         public String getItemPath() {
             return "leaf_stone";
         }

         @Override
         public String getItemNamespace() {
             return "cobblemon";
         }
  }

  /**
   * Passes when the spawning player holds at least the configured number of moon stones.
   */
  public static class MythsAndLegendsMoonStoneItemCondition implements ItemCondition {

    /**
     * Only the path is parsed, as the required count. Null means no requirement.
     */
    public ResourceLocation moon_stone_requirement;

    public boolean fits(@NotNull SpawningContext spawningContext) {
      Spawner spawner = spawningContext.getSpawner();

      if (spawner instanceof PlayerSpawner playerSpawner) {
        ServerPlayer player = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), playerSpawner.getUuid());

        if (player != null) {
          PlayerDataUtils.PlayerData data = PlayerDataUtils.getPlayerData(player);

          if (moon_stone_requirement == null) {
            return true; // No requirement specified
          }

          String namespace = "cobblemon";

          String item_name = "moon_stone";

          // Look up the item by its full ID (e.g., "cobblemon:moon_stone")
          Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(namespace, item_name));

          // Parse the required count from the requirement's path
          int requiredCount = MythsAndLegendsConditions.parseRequiredCount(moon_stone_requirement.m_135815_());

          // Get the player's item count for the specified item
          int playerItemCount = data.getItemCount(item);

          // Return true if the player has enough of the required moon stone
          return playerItemCount >= requiredCount;
        }
      }
      return false;
    }

        /*
         * Item Condition Implementation
         */
     @Override
         public ResourceLocation getItemConditionIdentifier() {
             return moon_stone_requirement;
         }

         @Override
         public String getItemPath() {
             return "moon_stone";
         }

         @Override
         public String getItemNamespace() {
             return "cobblemon";
         }
  }

  /**
   * Passes when the spawning player holds at least the configured number of sun stones.
   */
  public static class MythsAndLegendsSunStoneItemCondition implements ItemCondition {

    /**
     * Only the path is parsed, as the required count. Null means no requirement.
     */
    public ResourceLocation sun_stone_requirement;

    public boolean fits(@NotNull SpawningContext spawningContext) {
      Spawner spawner = spawningContext.getSpawner();

      if (spawner instanceof PlayerSpawner playerSpawner) {
        ServerPlayer player = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), playerSpawner.getUuid());

        if (player != null) {
          PlayerDataUtils.PlayerData data = PlayerDataUtils.getPlayerData(player);

          if (sun_stone_requirement == null) {
            return true; // No requirement specified
          }

          String namespace = "cobblemon";

          String item_name = "sun_stone";

          // Look up the item by its full ID (e.g., "cobblemon:sun_stone")
          Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(namespace, item_name));

          // Parse the required count from the requirement's path
          int requiredCount = MythsAndLegendsConditions.parseRequiredCount(sun_stone_requirement.m_135815_());

          // Get the player's item count for the specified item
          int playerItemCount = data.getItemCount(item);

          // Return true if the player has enough of the required sun stone
          return playerItemCount >= requiredCount;
        }
      }
      return false;
    }

        /*
         * Item Condition Implementation
         */
     @Override
         public ResourceLocation getItemConditionIdentifier() {
             return sun_stone_requirement;
         }

         @Override
         public String getItemPath() {
             return "sun_stone";
         }

         @Override
         public String getItemNamespace() {
             return "cobblemon";
         }
  }

  /**
   * Passes when the spawning player holds at least the configured number of shiny stones.
   */
  public static class MythsAndLegendsShinyStoneItemCondition implements ItemCondition {

    /**
     * Only the path is parsed, as the required count. Null means no requirement.
     */
    public ResourceLocation shiny_stone_requirement;

    public boolean fits(@NotNull SpawningContext spawningContext) {
      Spawner spawner = spawningContext.getSpawner();

      if (spawner instanceof PlayerSpawner playerSpawner) {
        ServerPlayer player = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), playerSpawner.getUuid());

        if (player != null) {
          PlayerDataUtils.PlayerData data = PlayerDataUtils.getPlayerData(player);

          if (shiny_stone_requirement == null) {
            return true; // No requirement specified
          }

          String namespace = "cobblemon";

          String item_name = "shiny_stone";

          // Look up the item by its full ID (e.g., "cobblemon:shiny_stone")
          Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(namespace, item_name));

          // Parse the required count from the requirement's path
          int requiredCount = MythsAndLegendsConditions.parseRequiredCount(shiny_stone_requirement.m_135815_());

          // Get the player's item count for the specified item
          int playerItemCount = data.getItemCount(item);

          // Return true if the player has enough of the required shiny stone
          return playerItemCount >= requiredCount;
        }
      }
      return false;
    }

        /*
         * Item Condition Implementation
         */
     @Override
         public ResourceLocation getItemConditionIdentifier() {
             return shiny_stone_requirement;
         }

         @Override
         public String getItemPath() {
             return "shiny_stone";
         }

         @Override
         public String getItemNamespace() {
             return "cobblemon";
         }
  }

  /**
   * Passes when the spawning player holds at least the configured number of dusk stones.
   */
  public static class MythsAndLegendsDuskStoneItemCondition implements ItemCondition {

    /**
     * Only the path is parsed, as the required count. Null means no requirement.
     */
    public ResourceLocation dusk_stone_requirement;

    public boolean fits(@NotNull SpawningContext spawningContext) {
      Spawner spawner = spawningContext.getSpawner();

      if (spawner instanceof PlayerSpawner playerSpawner) {
        ServerPlayer player = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), playerSpawner.getUuid());

        if (player != null) {
          PlayerDataUtils.PlayerData data = PlayerDataUtils.getPlayerData(player);

          if (dusk_stone_requirement == null) {
            return true; // No requirement specified
          }

          String namespace = "cobblemon";

          String item_name = "dusk_stone";

          // Look up the item by its full ID (e.g., "cobblemon:dusk_stone")
          Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(namespace, item_name));

          // Parse the required count from the requirement's path
          int requiredCount = MythsAndLegendsConditions.parseRequiredCount(dusk_stone_requirement.m_135815_());

          // Get the player's item count for the specified item
          int playerItemCount = data.getItemCount(item);

          // Return true if the player has enough of the required dusk stone
          return playerItemCount >= requiredCount;
        }
      }
      return false;
    }

        /*
         * Item Condition Implementation
         */
     @Override
         public ResourceLocation getItemConditionIdentifier() {
             return dusk_stone_requirement;
         }

         @Override
         public String getItemPath() {
             return "dusk_stone";
         }

         @Override
         public String getItemNamespace() {
             return "cobblemon";
         }
  }

  /**
   * Passes when the spawning player holds at least the configured number of dawn stones.
   */
  public static class MythsAndLegendsDawnStoneItemCondition implements ItemCondition {

    /**
     * Only the path is parsed, as the required count. Null means no requirement.
     */
    public ResourceLocation dawn_stone_requirement;

    public boolean fits(@NotNull SpawningContext spawningContext) {
      Spawner spawner = spawningContext.getSpawner();

      if (spawner instanceof PlayerSpawner playerSpawner) {
        ServerPlayer player = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), playerSpawner.getUuid());

        if (player != null) {
          PlayerDataUtils.PlayerData data = PlayerDataUtils.getPlayerData(player);

          if (dawn_stone_requirement == null) {
            return true; // No requirement specified
          }

          String namespace = "cobblemon";

          String item_name = "dawn_stone";

          // Look up the item by its full ID (e.g., "cobblemon:dawn_stone")
          Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(namespace, item_name));

          // Parse the required count from the requirement's path
          int requiredCount = MythsAndLegendsConditions.parseRequiredCount(dawn_stone_requirement.m_135815_());

          // Get the player's item count for the specified item
          int playerItemCount = data.getItemCount(item);

          // Return true if the player has enough of the required dawn stone
          return playerItemCount >= requiredCount;
        }
      }
      return false;
    }

        /*
         * Item Condition Implementation
         */
     @Override
         public ResourceLocation getItemConditionIdentifier() {
             return dawn_stone_requirement;
         }

         @Override
         public String getItemPath() {
             return "dawn_stone";
         }

         @Override
         public String getItemNamespace() {
             return "cobblemon";
         }
  }

  /**
   * Passes when the spawning player holds at least the configured number of never-melt ice.
   */
  public static class MythsAndLegendsNeverMeltIceItemCondition implements ItemCondition {

    /**
     * Only the path is parsed, as the required count. Null means no requirement.
     */
    public ResourceLocation never_melt_ice_requirement;

    public boolean fits(@NotNull SpawningContext spawningContext) {
      Spawner spawner = spawningContext.getSpawner();

      if (spawner instanceof PlayerSpawner playerSpawner) {
        ServerPlayer player = MythsAndLegendsConditions.getPlayerFromUUID(spawningContext.getWorld(), playerSpawner.getUuid());

        if (player != null) {
          PlayerDataUtils.PlayerData data = PlayerDataUtils.getPlayerData(player);

          if (never_melt_ice_requirement == null) {
            return true; // No requirement specified
          }

          String namespace = "cobblemon";

          // Must match getItemPath() below, since the registry lookup uses this literal directly.
          String item_name = "never_melt_ice";

          // Look up the item by its full ID (e.g., "cobblemon:never_melt_ice")
          Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(namespace, item_name));

          // Parse the required count from the requirement's path
          int requiredCount = MythsAndLegendsConditions.parseRequiredCount(never_melt_ice_requirement.m_135815_());

          // Get the player's item count for the specified item
          int playerItemCount = data.getItemCount(item);

          // Return true if the player has enough of the required never melt ice
          return playerItemCount >= requiredCount;
        }
      }
      return false;
    }

        /*
         * Item Condition Implementation
         */
     @Override
         public ResourceLocation getItemConditionIdentifier() {
             return never_melt_ice_requirement;
         }

         @Override
         public String getItemPath() {
             return "never_melt_ice";
         }

         @Override
         public String getItemNamespace() {
             return "cobblemon";
         }
  }

}
