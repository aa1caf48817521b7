/*
 * Declares the mod's item registrar and the identifiers of its 39 items, and registers each item
 * under the same namespace when registerItems is called. The registrar comes from a memoized
 * RegistrarManager when the class loads. The ID fields are gathered into MYTHS_AND_LEGENDS_ITEMS
 * in declaration order. registerItems queues one supplier per item, which builds it with shared
 * properties and places it in CreativeTab.MYTHS_AND_LEGENDS_TAB. The fields and registerItems each
 * write out the same paths, so the fields, the list and the register calls must be kept in step by
 * hand.
 */
package com.github.ixrara.mythsandlegends.items;

import com.github.ixrara.mythsandlegends.MythsAndLegends;
import com.google.common.base.Suppliers;

import dev.architectury.registry.registries.Registrar;
import dev.architectury.registry.registries.RegistrarManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class Items {
    /**
     * Suppliers.memoize calls RegistrarManager.get only on the first get() and returns that same
     * manager afterwards, so every user of MANAGER or getManager shares one instance for mod id
     * mythsandlegends.
     */
    public static final Supplier<RegistrarManager> MANAGER = Suppliers.memoize(() -> RegistrarManager.get("mythsandlegends"));
    /**
     * Calling MANAGER.get() in this initializer creates the manager as soon as Items is loaded.
     * The registrar is typed to Item, and registerItems adds to it. The field is not final, so
     * reassigning it would also change what getITEMS returns.
     */
    public static Registrar<Item> ITEMS = MANAGER.get().get(Registries.f_256913_);

    // Define ResourceLocation fields for each item
    public static ResourceLocation ADAMANT_ORB_ID = new ResourceLocation("myths_and_legends", "adamant_orb");
    public static ResourceLocation AURORA_TICKET_ID = new ResourceLocation("myths_and_legends", "aurora_ticket");
    public static ResourceLocation AZURE_FLUTE_ID = new ResourceLocation("myths_and_legends", "azure_flute");
    public static ResourceLocation BLUE_ORB_ID = new ResourceLocation("myths_and_legends", "blue_orb");
    public static ResourceLocation BONUS_DISK_ID = new ResourceLocation("myths_and_legends", "bonus_disk");
    public static ResourceLocation CLEAR_BELL_ID = new ResourceLocation("myths_and_legends", "clear_bell");
    public static ResourceLocation DNA_SPLICER_ID = new ResourceLocation("myths_and_legends", "dna_splicer");
    public static ResourceLocation EON_TICKET_ID = new ResourceLocation("myths_and_legends", "eon_ticket");
    public static ResourceLocation GRISEOUS_ORB_ID = new ResourceLocation("myths_and_legends", "griseous_orb");
    public static ResourceLocation GS_BALL_ID = new ResourceLocation("myths_and_legends", "gs_ball");
    public static ResourceLocation JADE_ORB_ID = new ResourceLocation("myths_and_legends", "jade_orb");
    public static ResourceLocation LIBERTY_PASS_ID = new ResourceLocation("myths_and_legends", "liberty_pass");
    public static ResourceLocation LUSTROUS_ORB_ID = new ResourceLocation("myths_and_legends", "lustrous_orb");
    public static ResourceLocation MEMBER_CARD_ID = new ResourceLocation("myths_and_legends", "member_card");
    public static ResourceLocation OAKS_LETTER_ID = new ResourceLocation("myths_and_legends", "oaks_letter");
    public static ResourceLocation OLD_SEA_MAP_ID = new ResourceLocation("myths_and_legends", "old_sea_map");
    public static ResourceLocation RED_ORB_ID = new ResourceLocation("myths_and_legends", "red_orb");
    public static ResourceLocation RUSTED_SHIELD_ID = new ResourceLocation("myths_and_legends", "rusted_shield");
    public static ResourceLocation RUSTED_SWORD_ID = new ResourceLocation("myths_and_legends", "rusted_sword");
    public static ResourceLocation TIDAL_BELL_ID = new ResourceLocation("myths_and_legends", "tidal_bell");

    /**
     * Each path must equal the literal string in the matching registerItems call. That method
     * builds its own ResourceLocation instead of reading these fields, so a mismatch leaves an ID
     * that names nothing this class registers.
     */
    public static ResourceLocation DR_FUJIS_DIARY_ID =new ResourceLocation("myths_and_legends", "dr_fujis_diary");
    public static ResourceLocation RAINBOW_WING_ID =new ResourceLocation("myths_and_legends", "rainbow_wing");
    public static ResourceLocation SILVER_WING_ID =new ResourceLocation("myths_and_legends", "silver_wing");
    public static ResourceLocation VIOLET_BOOK_ID = new ResourceLocation("myths_and_legends", "violet_book");
    public static ResourceLocation SCARLET_BOOK_ID = new ResourceLocation("myths_and_legends", "scarlet_book");

    public static ResourceLocation COCOON_OF_DESTRUCTION_ID = new ResourceLocation("myths_and_legends", "cocoon_of_destruction");
    public static ResourceLocation SAPLING_OF_LIFE_ID = new ResourceLocation("myths_and_legends", "sapling_of_life");
    public static ResourceLocation ZYGARDE_CELL_ID = new ResourceLocation("myths_and_legends", "zygarde_cell");
    public static ResourceLocation ZYGARDE_CORE_ID = new ResourceLocation("myths_and_legends", "zygarde_core");
    public static ResourceLocation ZYGARDE_CUBE_ID = new ResourceLocation("myths_and_legends", "zygarde_cube");

    public static ResourceLocation MYSTERY_BOX_ID =new ResourceLocation("myths_and_legends", "mystery_box");
    public static ResourceLocation REVEAL_GLASS_ID =new ResourceLocation("myths_and_legends", "reveal_glass");
    public static ResourceLocation DARK_STONE_ID =new ResourceLocation("myths_and_legends", "dark_stone");
    public static ResourceLocation LIGHT_STONE_ID =new ResourceLocation("myths_and_legends", "light_stone");
    public static ResourceLocation TEAL_MASK_ID =new ResourceLocation("myths_and_legends", "teal_mask");
    public static ResourceLocation SUN_FLUTE_ID =new ResourceLocation("myths_and_legends", "sun_flute");
    public static ResourceLocation MOON_FLUTE_ID =new ResourceLocation("myths_and_legends", "moon_flute");
    public static ResourceLocation LUNAR_FEATHER_ID =new ResourceLocation("myths_and_legends", "lunar_feather");

    /**
     * magma_stone is declared apart from the groups above, but it is still the final entry of
     * MYTHS_AND_LEGENDS_ITEMS and the final register call.
     */
    public static ResourceLocation MAGMA_STONE_ID =new ResourceLocation("myths_and_legends", "magma_stone");
    /**
     * The list is built from the fields above, so it must stay below them. Java runs static
     * initializers in text order, and a field declared after this line would still be null when
     * the list is made. The 39 IDs follow registration order from adamant_orb to magma_stone. The
     * list is a mutable ArrayList copy, so callers can add or remove entries even though the
     * reference is final.
     */
    public static final List<ResourceLocation> MYTHS_AND_LEGENDS_ITEMS = new ArrayList<>(Arrays.asList(ADAMANT_ORB_ID, AURORA_TICKET_ID, AZURE_FLUTE_ID, BLUE_ORB_ID, BONUS_DISK_ID,
            CLEAR_BELL_ID, DNA_SPLICER_ID, EON_TICKET_ID, GRISEOUS_ORB_ID, GS_BALL_ID, JADE_ORB_ID,
            LIBERTY_PASS_ID, LUSTROUS_ORB_ID, MEMBER_CARD_ID, OAKS_LETTER_ID, OLD_SEA_MAP_ID,
            RED_ORB_ID, RUSTED_SHIELD_ID, RUSTED_SWORD_ID, TIDAL_BELL_ID, DR_FUJIS_DIARY_ID, RAINBOW_WING_ID,
            SILVER_WING_ID, VIOLET_BOOK_ID,SCARLET_BOOK_ID, COCOON_OF_DESTRUCTION_ID,
            SAPLING_OF_LIFE_ID, ZYGARDE_CELL_ID, ZYGARDE_CORE_ID, ZYGARDE_CUBE_ID, MYSTERY_BOX_ID,
            REVEAL_GLASS_ID, DARK_STONE_ID, LIGHT_STONE_ID, TEAL_MASK_ID, SUN_FLUTE_ID, MOON_FLUTE_ID,
            LUNAR_FEATHER_ID, MAGMA_STONE_ID));

    /**
     * Queues all 39 items with the registrar, in the same order as MYTHS_AND_LEGENDS_ITEMS. Each
     * call passes a supplier, so an item's constructor runs only when the registrar invokes that
     * supplier, not during this method itself. The returned RegistrySupplier values are discarded,
     * so other code reaches the items through ITEMS or the ID fields.
     */
    public static void registerItems() {
        // Every entry uses the same chain: a fresh Item.Properties, the value 64, Rarity.EPIC, and
        // arch$tab. arch$tab is given the tab's RegistrySupplier rather than the tab itself, so
        // the tab can be resolved later. For adamant_orb the key is myths_and_legends:adamant_orb,
        // matching ADAMANT_ORB_ID, and the supplier yields a new AdamantOrb with those properties.
        ITEMS.register(new ResourceLocation("myths_and_legends", "adamant_orb"), () -> new AdamantOrb(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "aurora_ticket"), () -> new AuroraTicket(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "azure_flute"), () -> new AzureFlute(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "blue_orb"), () -> new BlueOrb(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "bonus_disk"), () -> new BonusDisk(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "clear_bell"), () -> new ClearBell(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "dna_splicer"), () -> new DNASplicer(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "eon_ticket"), () -> new EonTicket(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "griseous_orb"), () -> new GriseousOrb(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "gs_ball"), () -> new GSBall(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        // CreativeTab looks up jade_orb by this same path for its icon, so renaming it here also
        // means changing that lookup.
        ITEMS.register(new ResourceLocation("myths_and_legends", "jade_orb"), () -> new JadeOrb(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "liberty_pass"), () -> new LibertyPass(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "lustrous_orb"), () -> new LustrousOrb(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "member_card"), () -> new MemberCard(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "oaks_letter"), () -> new OaksLetter(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "old_sea_map"), () -> new OldSeaMap(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "red_orb"), () -> new RedOrb(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "rusted_shield"), () -> new RustedShield(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "rusted_sword"), () -> new RustedSword(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "tidal_bell"), () -> new TidalBell(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        // From here the entries follow the later ID groups. Adding an item still needs a new ID
        // field, a list entry and a register call with the same path.
        ITEMS.register(new ResourceLocation("myths_and_legends", "dr_fujis_diary"),()-> new DrFujisDiary(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "rainbow_wing"),()-> new RainbowWing(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "silver_wing"),()-> new SilverWing(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "violet_book"),()-> new VioletBook(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "scarlet_book"),()-> new ScarletBook(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "cocoon_of_destruction"),()-> new CocoonOfDestruction(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "sapling_of_life"),()-> new SaplingOfLife(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "zygarde_cell"),()-> new ZygardeCell(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "zygarde_core"),()-> new ZygardeCore(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "zygarde_cube"),()-> new ZygardeCube(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "mystery_box"),()-> new MysteryBox(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "reveal_glass"),()-> new RevealGlass(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "dark_stone"),()-> new DarkStone(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "light_stone"),()-> new LightStone(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "teal_mask"),()-> new TealMask(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "sun_flute"),()-> new SunFlute(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "moon_flute"),()-> new MoonFlute(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        ITEMS.register(new ResourceLocation("myths_and_legends", "lunar_feather"),()-> new LunarFeather(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        // This is the last entry, matching MAGMA_STONE_ID at the end of the list.
        ITEMS.register(new ResourceLocation("myths_and_legends", "magma_stone"),()-> new MagmaStone(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).arch$tab(CreativeTab.MYTHS_AND_LEGENDS_TAB)));
        // This is logged once every register call has returned. It marks that the suppliers were
        // handed over, not necessarily that any item object has been built yet.
        MythsAndLegends.LOGGER.info("Items registered");
    }

    /**
     * Returns the same registrar as the public ITEMS field, so both give access to the items
     * registered above.
     */
    public static Registrar<Item> getITEMS() {
        return ITEMS;
    }

    /**
     * Returns the memoized supplier itself. Each get() on it yields the one RegistrarManager
     * already created while ITEMS was initialized.
     */
    public static Supplier<RegistrarManager> getManager() {
        return MANAGER;
    }
}
