#!/usr/bin/env perl
# jetify.pl FILE_OR_DIR... - rewrite the android.support names that ARouter 1.5.2 and
# refresh-header-material 2.1.0 use to their androidx names, in the constant pool of every .class
# file given (directories are walked).
# This is what Gradle's Jetifier (android.enableJetifier=true) does to these libraries and to
# arouter-compiler in an androidx app; here it runs on the classes that the build has unpacked.
# Only CONSTANT_Utf8 entries change (their length prefix is rewritten); nothing in a class file
# points into the constant pool by byte offset, so the rest is copied as it is.
use strict;
use warnings;    # only perl-base: no modules

my %map = (
    'android/support/v4/app/ActivityCompat'        => 'androidx/core/app/ActivityCompat',
    'android/support/v4/app/ActivityOptionsCompat' => 'androidx/core/app/ActivityOptionsCompat',
    'android/support/v4/app/Fragment'              => 'androidx/fragment/app/Fragment',
    'android/support/v4/content/ContextCompat'     => 'androidx/core/content/ContextCompat',
    'android/support/v4/view/animation/FastOutSlowInInterpolator' => 'androidx/interpolator/view/animation/FastOutSlowInInterpolator',
    'android/support/annotation'                   => 'androidx/annotation',
);
my %size = (3 => 4, 4 => 4, 5 => 8, 6 => 8, 7 => 2, 8 => 2, 9 => 4, 10 => 4, 11 => 4, 12 => 4,
            15 => 3, 16 => 2, 17 => 4, 18 => 4, 19 => 2, 20 => 2);
my @rules;    # [pattern, replacement] in '/' (descriptors) and '.' (string constants) form
for my $from (sort keys %map) {
    for my $sep ('/', '.') {
        (my $f = $from) =~ s{/}{$sep}g;
        (my $t = $map{$from}) =~ s{/}{$sep}g;
        push @rules, [qr/\Q$f\E(?![A-Za-z0-9_])/, $t];
    }
}

sub jetify {
    my ($file) = @_;
    open(my $in, '<:raw', $file) or die "$file: $!\n";
    my $b = do { local $/; <$in> };
    close $in;
    die "$file: not a class file\n" unless substr($b, 0, 4) eq "\xCA\xFE\xBA\xBE";
    my $count = unpack('n', substr($b, 8, 2));
    my ($out, $pos, $changed) = (substr($b, 0, 10), 10, 0);
    for (my $i = 1; $i < $count; $i++) {
        my $tag = ord(substr($b, $pos, 1));
        if ($tag == 1) {
            my $len = unpack('n', substr($b, $pos + 1, 2));
            my $s = substr($b, $pos + 3, $len);
            for my $r (@rules) { $changed++ if $s =~ s/$r->[0]/$r->[1]/g; }
            $out .= "\x01" . pack('n', length $s) . $s;
            $pos += 3 + $len;
        } else {
            my $n = $size{$tag} // die "$file: unknown constant-pool tag $tag\n";
            $out .= substr($b, $pos, 1 + $n);
            $pos += 1 + $n;
            $i++ if $tag == 5 || $tag == 6;    # long and double take two slots
        }
    }
    return 0 unless $changed;
    open(my $o, '>:raw', $file) or die "$file: $!\n";
    print $o $out, substr($b, $pos);
    close $o;
    return 1;
}

sub walk {    # a .class file, or a directory to walk
    my ($path) = @_;
    if (-d $path) {
        opendir(my $dh, $path) or die "$path: $!\n";
        my @entries = grep { $_ ne '.' && $_ ne '..' } readdir $dh;
        closedir $dh;
        my $n = 0;
        $n += walk("$path/$_") for sort @entries;
        return $n;
    }
    return $path =~ /\.class$/ ? jetify($path) : 0;
}

my $rewritten = 0;
for my $arg (@ARGV) {
    -e $arg or die "jetify.pl: $arg: no such file or directory\n";
    $rewritten += walk($arg);
}
print "jetify.pl: $rewritten class files rewritten\n";
