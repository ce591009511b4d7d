// Stand-in for Minecraft 1.21.5's Item.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
    public final int maxCount;
    public final float attackDamage, attackSpeed;
    public final String translationKey;

    public class_1792(class_1793 settings) {
        maxCount = settings.maxCount;
        attackDamage = settings.attackDamage;
        attackSpeed = settings.attackSpeed;
        class_2960 id = settings.key.method_29177();
        translationKey = "item." + id.namespace() + "." + id.path();
    }

    public boolean method_7886(class_1799 stack) { return !stack.enchantments.isEmpty(); }
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }
    public class_1799 method_7854() { return new class_1799(this); }
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) { return class_1269.field_5811; }
    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {}
    public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {}

    public static class class_1793 {
        private int maxCount = 64;
        private float attackDamage, attackSpeed;
        private class_5321<class_1792> key;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        /**
         * Records only the damage plus the material bonus, and the speed. Minecraft's sword
         * settings also apply durability, repair and tool data.
         */
        public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) {
            this.attackDamage = attackDamage + material.attackDamageBonus();
            this.attackSpeed = attackSpeed;
            return this;
        }
    }
    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {};
    }
}
