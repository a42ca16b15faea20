// Stand-in for Brigadier's com.mojang.brigadier.exceptions.CommandSyntaxException: a command line that parses to no command.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
