package tech.talvodor.engage;

public final class R {
    private R() {}
}
