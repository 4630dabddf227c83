/*
 * Builds the settings panel over GarteRixClient.CONFIG. It has a class_357 widget for scale, two
 * class_342 inputs holding six-digit hex colors, a tint toggle, and reset and save buttons. Scale
 * and the toggle write into the config as soon as they change. The colors are only parsed and
 * copied in method_25419, which then writes the file and passes the parent to
 * field_22787.method_1507. method_25394 draws the title and both color labels from the inputs'
 * current text.
 */
package fr.garterix;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class GarteRixScreen extends class_437 {
    /**
     * Screen handed back in method_25419 after saving; Mod Menu's factory supplies it.
     */
    private final class_437 parent;
    /**
     * Kept as fields because method_25419 and method_25394 read their text after init has
     * returned.
     */
    private class_342 stunned;
    private class_342 ready;

    public GarteRixScreen(class_437 parent) {
        super(class_2561.method_43471("shield_settings.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        ShieldConfig c = GarteRixClient.CONFIG;
        // x centers the 200-wide column and rows step down by 30 from y. The two 98-wide buttons
        // on the last row leave a 4-pixel gap (x to x+98, x+102 to x+200).
        int x = this.field_22789 / 2 - 100;
        int y = this.field_22790 / 2 - 85;

        // Maps scale 0.5–2.0 onto a widget value 0–1 with v = (scale − 0.5) / 1.5, the same range
        // ShieldConfig clamps to; the default 1.0 gives v ≈ 0.333.
        this.method_37063(new class_357(
                x,
                y,
                200,
                20,
                class_2561.method_43473(),
                (c.scale - 0.5) / 1.5
        ) {
            {
                // Computes the label from the starting value at construction instead of waiting
                // for the first change.
                this.method_25346();
            }

            @Override
            protected void method_25346() {
                // Shows scale as a rounded percentage: v = 0.333… gives (0.5 + 0.5) × 100 = 100.
                this.method_25355(
                        class_2561.method_43469(
                                "shield_settings.scale",
                                Math.round((
                                        0.5 + this.field_22753 * 1.5
                                ) * 100)
                        )
                );
            }

            @Override
            protected void method_25344() {
                // Writes scale into the shared config right away; it reaches the file only when
                // method_25419 calls save.
                c.scale =
                        (float)(
                                0.5 + this.field_22753 * 1.5
                        );
            }
        });

        this.stunned = this.colorField(
                x,
                y + 30,
                c.stunnedColor,
                "shield_settings.stunned"
        );

        this.ready = this.colorField(
                x,
                y + 60,
                c.readyColor,
                "shield_settings.ready"
        );

        this.method_37063(
                class_4185.method_46430(
                                this.enabledText(),
                                b -> {
                                    // Flips the flag in place and rebuilds the label so it reads
                                    // the new state; like scale, it is saved only through
                                    // method_25419.
                                    c.tintEnabled =
                                            !c.tintEnabled;
                                    b.method_25355(
                                            this.enabledText()
                                    );
                                }
                        )
                        .method_46434(
                                x,
                                y + 90,
                                200,
                                20
                        )
                        .method_46431()
        );

        this.method_37063(
                class_4185.method_46430(
                                class_2561.method_43471(
                                        "shield_settings.reset"
                                ),
                                b -> {
                                    // Restores the defaults in memory only, with nothing written
                                    // to the file here; method_41843 runs afterwards on this
                                    // screen.
                                    c.reset();
                                    this.method_41843();
                                }
                        )
                        .method_46434(
                                x,
                                y + 120,
                                98,
                                20
                        )
                        .method_46431()
        );

        // Save only delegates to method_25419, where the colors are parsed and the file written.
        this.method_37063(
                class_4185.method_46430(
                                class_2561.method_43471(
                                        "shield_settings.save"
                                ),
                                b -> this.method_25419()
                        )
                        .method_46434(
                                x + 102,
                                y + 120,
                                98,
                                20
                        )
                        .method_46431()
        );
    }

    /**
     * Creates a hex input limited to six characters, prefilled with the color minus its alpha,
     * registers it as a child, and returns it so its text can be read later.
     */
    private class_342 colorField(
            int x,
            int y,
            int color,
            String key
    ) {
        class_342 field = new class_342(
                this.field_22793,
                x,
                y,
                200,
                20,
                class_2561.method_43469(
                        key,
                        hex(color)
                )
        );
        field.method_1880(6);
        field.method_1852(hex(color));
        // On each text change, valid text passes null to method_1887. Anything else, including
        // partial input like "FF30", passes the " ← RRGGBB" hint.
        field.method_1863(s ->
                field.method_1887(
                        valid(s)
                                ? null
                                : " ← RRGGBB"
                )
        );
        this.method_37063(field);
        return field;
    }

    private static boolean valid(String s) {
        // Exactly six hex digits in either case: "ff3030" and "FF3030" pass, while an empty or
        // five-digit string fails.
        return s.matches("(?i)[0-9a-f]{6}");
    }

    private static String hex(int c) {
        // Drops the alpha byte and pads to six upper-case digits: 0xFFFF3030 gives "FF3030" and
        // 0xFF0000FF gives "0000FF".
        return String.format(
                "%06X",
                c & 0xFFFFFF
        );
    }

    /**
     * Reads the flag each call, so it is called again after every flip to refresh the button.
     */
    private class_2561 enabledText() {
        return class_2561.method_43469(
                "shield_settings.enabled",
                class_2561.method_43471(
                        GarteRixClient.CONFIG.tintEnabled
                                ? "shield_settings.on"
                                : "shield_settings.off"
                )
        );
    }

    @Override
    public void method_25419() {
        ShieldConfig c = GarteRixClient.CONFIG;

        // Invalid text leaves the previous color as it was. Valid text is parsed as base 16 and
        // given full alpha, so "30E060" becomes 0xFF30E060; six digits give at most 0xFFFFFF, so
        // the OR cannot overflow.
        if (valid(this.stunned.method_1882())) {
            c.stunnedColor =
                    0xFF000000
                            | Integer.parseInt(
                            this.stunned.method_1882(),
                            16
                    );
        }

        if (valid(this.ready.method_1882())) {
            c.readyColor =
                    0xFF000000
                            | Integer.parseInt(
                            this.ready.method_1882(),
                            16
                    );
        }

        // save also clamps scale and forces opaque colors before writing.
        c.save();

        this.field_22787.method_1507(
                this.parent
        );
    }

    @Override
    public void method_25394(
            class_332 ctx,
            int mx,
            int my,
            float delta
    ) {
        super.method_25394(
                ctx,
                mx,
                my,
                delta
        );

        // Title sits 110 above the vertical center, above the first row at 85.
        ctx.method_27534(
                this.field_22793,
                this.field_22785,
                this.field_22789 / 2,
                this.field_22790 / 2 - 110,
                0xFFFFFF
        );

        // The two labels repeat the live text 6 pixels above each input, whose rows are at center
        // −55 and −25.
        ctx.method_27535(
                this.field_22793,
                class_2561.method_43469(
                        "shield_settings.stunned",
                        this.stunned.method_1882()
                ),
                this.field_22789 / 2 - 98,
                this.field_22790 / 2 - 61,
                0xFFFFFF
        );

        ctx.method_27535(
                this.field_22793,
                class_2561.method_43469(
                        "shield_settings.ready",
                        this.ready.method_1882()
                ),
                this.field_22789 / 2 - 98,
                this.field_22790 / 2 - 31,
                0xFFFFFF
        );
    }
}
