// Stands in for Minecraft's clickable widget: a message that it shows.
package net.minecraft;

public abstract class class_339 {
    private class_2561 message;

    protected class_339(class_2561 message) {
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    String shown() {
        return message.toString();
    }
}
